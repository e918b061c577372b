// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): the horizontal
// slide a host may ask for; a plain FragmentAnimator here (no animation resources).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
