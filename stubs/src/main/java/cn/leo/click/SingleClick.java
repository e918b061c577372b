// Stand-in for the SingleClick library (cn.leo.click, not served): marks a click handler that
// should ignore repeated clicks within value() milliseconds. The library enforced it by AspectJ
// weaving, which this build does not run, so here it is a marker only.
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Minimum time between two handled clicks, in ms. */
    long value() default 1000;
}
