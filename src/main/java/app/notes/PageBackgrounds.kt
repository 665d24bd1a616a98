package app.notes

object PageBackgrounds {
    /**
     * Each value is a path under the "PageBg/" prefix with no extension. The Beige and White
     * groups name the same nine layouts, so only the tint prefix differs.
     */
    val BEIGE_ACCENTURE_NOTES: String = "PageBg/" + "Beige_Accenture_Notes"
    val BEIGE_BLANK_PAPER: String = "PageBg/" + "Beige_Blank_Paper"
    val BEIGE_CORNELL_NOTES: String = "PageBg/" + "Beige_Cornell_Notes"
    val BEIGE_DOTTED_PAPER: String = "PageBg/" + "Beige_Dotted_Paper"
    val BEIGE_GRAPH_PAPER: String = "PageBg/" + "Beige_Graph_Paper"
    val BEIGE_MCKINSEY_NOTES: String = "PageBg/" + "Beige_McKinsey_Notes"
    val BEIGE_NARROW_LINE_PAPER: String = "PageBg/" + "Beige_Narrow_Line_Paper"
    val BEIGE_WIDE_LINE_PAPER: String = "PageBg/" + "Beige_Wide_Line_Paper"
    val BEIGE_WIDE_GRID_PAPER: String = "PageBg/" + "Beige_Wide_Grid_Paper"
    val WHITE_ACCENTURE_NOTES: String = "PageBg/" + "White_Accenture_Notes"
    val WHITE_BLANK_PAPER: String = "PageBg/" + "White_Blank_Paper"
    val WHITE_CORNELL_NOTES: String = "PageBg/" + "White_Cornell_Notes"
    val WHITE_DOTTED_PAPER: String = "PageBg/" + "White_Dotted_Paper"
    val WHITE_GRAPH_PAPER: String = "PageBg/" + "White_Graph_Paper"
    val WHITE_MCKINSEY_NOTES: String = "PageBg/" + "White_McKinsey_Notes"
    val WHITE_NARROW_LINE_PAPER: String = "PageBg/" + "White_Narrow_Line_Paper"
    val WHITE_WIDE_LINE_PAPER: String = "PageBg/" + "White_Wide_Line_Paper"
    val WHITE_WIDE_GRID_PAPER: String = "PageBg/" + "White_Wide_Grid_Paper"

}
