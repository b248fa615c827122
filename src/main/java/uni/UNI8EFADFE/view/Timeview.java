/*
 * Declares no methods, so any class can implement it without adding code.
 */
package uni.UNI8EFADFE.view;

public interface Timeview {
}
