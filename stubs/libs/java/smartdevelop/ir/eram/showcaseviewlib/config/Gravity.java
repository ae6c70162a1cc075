// Stand-in for ShowcaseView (package smartdevelop.ir.eram.showcaseviewlib), an outside library that
// no package registry reachable here serves. Written only from this app's calls (CartActivity and
// CardItemAdapter). Where the message is placed: the app only uses "auto" (below the target when
// the target is in the upper half of the screen, above it otherwise).
package smartdevelop.ir.eram.showcaseviewlib.config;

/** Placement of the message relative to the target view. */
public enum Gravity {
    /**
     * The library also has center, which this stub lacks.
     */
    auto
}
