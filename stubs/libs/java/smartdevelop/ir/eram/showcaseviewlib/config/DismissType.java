// Stand-in for ShowcaseView (package smartdevelop.ir.eram.showcaseviewlib), an outside library that
// no package registry reachable here serves. Written only from this app's calls (CartActivity and
// CardItemAdapter). How a GuideView is dismissed: the app only uses "anywhere" (a tap anywhere).
package smartdevelop.ir.eram.showcaseviewlib.config;

/** When a shown GuideView goes away. */
public enum DismissType {
    /** A tap anywhere on the overlay removes it. */
    anywhere
}
