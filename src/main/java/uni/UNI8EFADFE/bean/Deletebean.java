/*
 * Declares an empty public class carrying no fields or methods at all.
 */
package uni.UNI8EFADFE.bean;

public class Deletebean {
}
