/*
 * Declares an empty public class Bukhari with no fields or methods.
 */
package ralrotor.sahihbukhari;

public class Bukhari {
}
