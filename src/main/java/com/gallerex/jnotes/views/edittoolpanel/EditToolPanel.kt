/*
 * Builds the note editor's tool bar. It inflates its layout, wires undo, redo, add-picture and
 * five drawing-tool buttons to click listeners, and marks the chosen drawing tool as selected and
 * the others as normal. A drawing-tool click goes through ToolClickListener, which updates the
 * button states, shows the matching property panel and reports an integer tool id to the
 * ToolCallback. Undo, redo and add-picture clicks go to their own callbacks instead. Callers can
 * also set the selection, the property values and the property callbacks from outside; these calls
 * are forwarded to child views looked up by id.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toolbar
import com.gallerex.jnotes.R

class EditToolPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : Toolbar(context, attrs, defStyleAttrs) {

    /**
     * Holds the drawing-tool buttons that share one selection state. It is empty until
     * onFinishInflate fills it, and because undo, redo and add-picture are not in it,
     * updateToolSelection never resets those buttons.
     */
    private val toolButtons: ArrayList<StatImageButton> = ArrayList()

    /**
     * All three callbacks may be null, in which case the matching clicks only update the buttons
     * and report nothing.
     */
    private var toolCallback: ToolCallback? = null
    private var operationCallback: OperationCallback? = null
    private var addPicCallback: AddPicCallback? = null

    init {
        // Layout resource of the tool panel
        inflate(context, R.layout.edit_tool_panel, this)
    }

    /**
     * The init block has already inflated the child layout, so every findViewById lookup below
     * finds its button.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first argument is the listener's kind, which onClick dispatches on: 1 is undo, 2 is
        // redo, 3 is add-picture and 0 is any drawing tool.
        findViewById<StatImageButton>(R.id.btn_undo).setOnClickListener(ToolClickListener(1, this))
        findViewById<StatImageButton>(R.id.btn_redo).setOnClickListener(ToolClickListener(2, this))

        findViewById<StatImageButton>(R.id.btn_add_pic).setOnClickListener(ToolClickListener(3, this))

        toolButtons.add(findViewById(R.id.btn_pen))
        toolButtons.add(findViewById(R.id.btn_eraser))
        toolButtons.add(findViewById(R.id.btn_markpen))
        toolButtons.add(findViewById(R.id.btn_lasso))
        toolButtons.add(findViewById(R.id.btn_ballpointpen))

        toolButtons.forEach {
            it.setOnClickListener(ToolClickListener(0, this))
        }

        // The panel starts with the pen selected and its property panel shown, and no ToolCallback
        // is fired for this default.
        updateToolSelection(toolButtons, findViewById(R.id.btn_pen))
        showPropertyView(findViewById<StatImageButton>(R.id.btn_pen))
    }

    fun getToolCallback(): ToolCallback? = toolCallback

    fun getOperationCallback(): OperationCallback? = operationCallback

    fun getAddPicCallback(): AddPicCallback? = addPicCallback

    fun setToolCallback(callback: ToolCallback?) {
        toolCallback = callback
    }

    fun setOperationCallback(callback: OperationCallback?) {
        operationCallback = callback
    }

    fun setAddPicCallback(callback: AddPicCallback?) {
        addPicCallback = callback
    }

    /**
     * Each property setter forwards to the child property view and replaces whatever callback that
     * view had before.
     */
    fun setBallpointpenCallback(callback: PropertyCallback) {
        findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).callback = callback
    }

    fun setEraserCallback(callback: EraserCallback) {
        findViewById<EraserPropertyView>(R.id.eraser_property).setCallback(callback)
    }

    fun setMarkpenCallback(callback: PropertyCallback) {
        findViewById<MarkpenPropertyView>(R.id.markpen_property).callback = callback
    }

    fun setPenCallback(callback: PropertyCallback) {
        findViewById<PenPropertyView>(R.id.pen_property).callback = callback
    }

    /**
     * These setters only change what the property view shows; the tool selection and the callbacks
     * are untouched.
     */
    fun setSelectedBallpointpenColor(colorIndex: Int) {
        findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).setSelectedPenColor(colorIndex)
    }

    fun setSelectedBallpointpenSize(sizeIndex: Int) {
        findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).setSelectedPenSize(sizeIndex)
    }

    fun setSelectedEraserSize(sizeIndex: Int) {
        findViewById<EraserPropertyView>(R.id.eraser_property).setSelectedSize(sizeIndex)
    }

    fun setSelectedMarkpenColor(colorIndex: Int) {
        findViewById<MarkpenPropertyView>(R.id.markpen_property).setSelectedPenColor(colorIndex)
    }

    fun setSelectedMarkpenSize(sizeIndex: Int) {
        findViewById<MarkpenPropertyView>(R.id.markpen_property).setSelectedPenSize(sizeIndex)
    }

    fun setSelectedPenColor(colorIndex: Int) {
        findViewById<PenPropertyView>(R.id.pen_property).setSelectedPenColor(colorIndex)
    }

    fun setSelectedPenSize(sizeIndex: Int) {
        findViewById<PenPropertyView>(R.id.pen_property).setSelectedPenSize(sizeIndex)
    }

    fun setSelectedTool(tool: Int) {
        // Unknown ids, including NO_TOOL, fall back to the pen. For example, setSelectedTool(6)
        // picks btn_add_pic, which is not in toolButtons, so all five drawing tools become NORMAL
        // and add-picture becomes SELECTED.
        val selectedButton: StatImageButton = when (tool) {
            penId -> findViewById(R.id.btn_pen)
            markpenId -> findViewById(R.id.btn_markpen)
            eraserId -> findViewById(R.id.btn_eraser)
            lassoId -> findViewById(R.id.btn_lasso)
            ballpointpenId -> findViewById(R.id.btn_ballpointpen)
            addPicId -> findViewById(R.id.btn_add_pic)
            else -> findViewById(R.id.btn_pen)
        }

        // Unlike a click, this path never calls the ToolCallback.
        updateToolSelection(toolButtons, selectedButton)
        showPropertyView(selectedButton)
    }

    /**
     * Compares the view against each button found by id and shows at most one of the four property
     * panels. Lasso hides all of them, and any other view, such as add-picture, matches no branch
     * and leaves the panels as they were.
     */
    fun showPropertyView(view: View) {
        when (view) {
            findViewById<StatImageButton>(R.id.btn_pen) -> {
                findViewById<PenPropertyView>(R.id.pen_property).visibility = VISIBLE
                findViewById<EraserPropertyView>(R.id.eraser_property).visibility = GONE
                findViewById<MarkpenPropertyView>(R.id.markpen_property).visibility = GONE
                findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).visibility = GONE
            }
            findViewById<StatImageButton>(R.id.btn_eraser) -> {
                findViewById<PenPropertyView>(R.id.pen_property).visibility = GONE
                findViewById<EraserPropertyView>(R.id.eraser_property).visibility = VISIBLE
                findViewById<MarkpenPropertyView>(R.id.markpen_property).visibility = GONE
                findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).visibility = GONE
            }
            findViewById<StatImageButton>(R.id.btn_markpen) -> {
                findViewById<PenPropertyView>(R.id.pen_property).visibility = GONE
                findViewById<EraserPropertyView>(R.id.eraser_property).visibility = GONE
                findViewById<MarkpenPropertyView>(R.id.markpen_property).visibility = VISIBLE
                findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).visibility = GONE
            }
            findViewById<StatImageButton>(R.id.btn_ballpointpen) -> {
                findViewById<PenPropertyView>(R.id.pen_property).visibility = GONE
                findViewById<EraserPropertyView>(R.id.eraser_property).visibility = GONE
                findViewById<MarkpenPropertyView>(R.id.markpen_property).visibility = GONE
                findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).visibility = VISIBLE
            }
            findViewById<StatImageButton>(R.id.btn_lasso) -> {
                findViewById<PenPropertyView>(R.id.pen_property).visibility = GONE
                findViewById<EraserPropertyView>(R.id.eraser_property).visibility = GONE
                findViewById<MarkpenPropertyView>(R.id.markpen_property).visibility = GONE
                findViewById<BallpointpenPropertyView>(R.id.ballpointpen_property).visibility = GONE
            }
        }
    }

    /**
     * Every button is reset before the chosen one is marked; in the other order, the reset would
     * clear the selection whenever the chosen button is in the list.
     */
    fun updateToolSelection(buttons: ArrayList<StatImageButton>, selectedButton: StatImageButton) {
        buttons.forEach {
            it.stat = StatImageButton.Stat.NORMAL
        }

        selectedButton.stat = StatImageButton.Stat.SELECTED
    }

    /**
     * A nested class, not an inner one, so it reaches the panel's private fields through
     * toolPanel.
     */
    private class ToolClickListener(private val kind: Int, private val toolPanel: EditToolPanel) : OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    // The cast below assumes that kind 0 is attached only to StatImageButtons,
                    // which onFinishInflate ensures.
                    val toolId = toolIdOf(toolPanel, view)
                    toolPanel.updateToolSelection(toolPanel.toolButtons, view as StatImageButton)

                    toolPanel.showPropertyView(view)

                    // Fires only after the buttons and the property panel already reflect the new
                    // tool.
                    toolPanel.toolCallback?.onToolSelected(
                        toolId
                    )
                }
                1 -> {
                    toolPanel.operationCallback?.onUndo()
                }
                2 -> {
                    toolPanel.operationCallback?.onRedo()
                }
                3 -> {
                    toolPanel.addPicCallback?.onAddPic()
                    // Set after the callback returns, and without resetting the drawing-tool
                    // buttons, so a drawing tool can stay selected alongside it.
                    toolPanel.findViewById<StatImageButton>(R.id.btn_add_pic).stat = StatImageButton.Stat.SELECTED
                }
            }
        }
    }

    /**
     * Ids 1 to 5 are the drawing tools, 6 is add-picture, and toolIdOf returns 0 for a view it
     * does not recognise.
     */
    companion object {
        // Tool ids reported through ToolCallback
        const val NO_TOOL = 0
        val penId = 1
        val eraserId = 2
        val markpenId = 3
        val lassoId = 4
        val ballpointpenId = 5
        const val addPicId = 6

        /**
         * Matches by comparing the clicked view with each button found by id; a lasso click, for
         * example, yields 4.
         */
        private fun toolIdOf(toolPanel: EditToolPanel, view: View): Int {
            return when (view) {
                toolPanel.findViewById<StatImageButton>(R.id.btn_pen) -> penId
                toolPanel.findViewById<StatImageButton>(R.id.btn_eraser) -> eraserId
                toolPanel.findViewById<StatImageButton>(R.id.btn_markpen) -> markpenId
                toolPanel.findViewById<StatImageButton>(R.id.btn_lasso) -> lassoId
                toolPanel.findViewById<StatImageButton>(R.id.btn_ballpointpen) -> ballpointpenId
                toolPanel.findViewById<StatImageButton>(R.id.btn_add_pic) -> addPicId
                else -> NO_TOOL
            }
        }
    }

    interface ToolCallback {
        fun onToolSelected(tool: Int)
    }

    interface OperationCallback {
        fun onUndo()
        fun onRedo()
    }

    interface AddPicCallback {
        fun onAddPic()
    }

    interface EraserCallback {
        fun onEraserSizeChanged(sizeIndex: Int, size: Float)
    }

    /**
     * The two overloads differ only in the type of the second parameter: a Float size or an Int
     * color.
     */
    interface PropertyCallback {
        fun onValueChanged(sizeIndex: Int, size: Float)
        fun onValueChanged(colorIndex: Int, color: Int)
    }
}
