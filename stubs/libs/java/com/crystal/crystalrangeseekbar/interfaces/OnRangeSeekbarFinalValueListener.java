// Stand-in for CrystalRangeSeekbar (package com.crystal.crystalrangeseekbar), an outside library
// that no package registry reachable here serves. Written only from this app's calls: the
// DynamicCateFilter activity passes a Kotlin lambda { minValue: Number, maxValue: Number -> ... }
// to CrystalRangeSeekbar.setOnRangeSeekbarFinalValueListener, so this is a one-method interface
// receiving the two selected values as Numbers.
package com.crystal.crystalrangeseekbar.interfaces;

/** Told the selected range when the user lets go of a thumb. */
public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
