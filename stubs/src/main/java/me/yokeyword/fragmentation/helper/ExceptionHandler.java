// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): receives the
// exceptions the stack swallows (see Fragmentation.builder().handleException).
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
