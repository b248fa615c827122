/*
 * Declares an empty class with no members.
 */
package uni.UNI8EFADFE.popwindowUtils;

public class ScreenPopwindows {
}
