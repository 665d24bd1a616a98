/*
 * Holds path strings for page background styles. Each is the PageBg/ prefix plus a name, in a
 * beige group and a white group that list the same nine styles.
 */
package app.notes

object PageBackgrounds {
    /**
     * These are plain vals, not const, so the joined strings are built when the object is first
     * used.
     */
    val beigeAccentureNotes: String = "PageBg/" + "Beige_Accenture_Notes"
    val beigeBlankPaper: String = "PageBg/" + "Beige_Blank_Paper"
    val beigeCornellNotes: String = "PageBg/" + "Beige_Cornell_Notes"
    val beigeDottedPaper: String = "PageBg/" + "Beige_Dotted_Paper"
    val beigeGraphPaper: String = "PageBg/" + "Beige_Graph_Paper"
    val beigeMcKinseyNotes: String = "PageBg/" + "Beige_McKinsey_Notes"
    val beigeNarrowLinePaper: String = "PageBg/" + "Beige_Narrow_Line_Paper"
    val beigeWideLinePaper: String = "PageBg/" + "Beige_Wide_Line_Paper"
    val beigeWideGridPaper: String = "PageBg/" + "Beige_Wide_Grid_Paper"
    /**
     * The white group follows the beige order, and each name differs from its beige twin only in
     * the leading color word.
     */
    val whiteAccentureNotes: String = "PageBg/" + "White_Accenture_Notes"
    val whiteBlankPaper: String = "PageBg/" + "White_Blank_Paper"
    val whiteCornellNotes: String = "PageBg/" + "White_Cornell_Notes"
    val whiteDottedPaper: String = "PageBg/" + "White_Dotted_Paper"
    val whiteGraphPaper: String = "PageBg/" + "White_Graph_Paper"
    val whiteMcKinseyNotes: String = "PageBg/" + "White_McKinsey_Notes"
    val whiteNarrowLinePaper: String = "PageBg/" + "White_Narrow_Line_Paper"
    val whiteWideLinePaper: String = "PageBg/" + "White_Wide_Line_Paper"
    val whiteWideGridPaper: String = "PageBg/" + "White_Wide_Grid_Paper"

}
