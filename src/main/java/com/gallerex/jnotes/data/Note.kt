/*
 * Maps each note to a row of the notes table and turns a page background name into a drawable page
 * for that note. Each instance keeps two image caches, one for full pages and one for thumbnails.
 * getPageBackground and getPageThumbBackground fill these caches through getImagePage for asset
 * backgrounds and getPdfImagePage for PDF page files, then return them. A name outside the known
 * background set falls back on the note type: normal and single-page notes get a LinePage held in
 * the shared companion field, and PDF notes try a file on disk with the white blank asset as
 * fallback. deleteTime and lastModifyTime format the stored Calendars for display.
 */
package com.gallerex.jnotes.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import app.notes.PageBackgrounds

import com.gallerex.drawpanel.draw.ImagePage
import com.gallerex.drawpanel.draw.LinePage
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.jnotes.R

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Rows use noteId as the key under column id, and the type and maxPageNumber defaults match
 * Type.NORMAL (1, 100). Room can only store the Calendar fields through a type converter.
 */
@Entity(tableName = "notes")
data class Note (
        @PrimaryKey @ColumnInfo(name = "id") val noteId: String,
        var name: String,
        var firstPageID: String,
        val type : Int = 1,
        @ColumnInfo(name = "max_page_number") var maxPageNumber: Int = 100,
        var deleteFlag: Int = 0,
        val createTimestamp: Calendar = Calendar.getInstance(),
        var lastModifyTimestamp: Calendar = Calendar.getInstance(),
        //存在垃圾箱时的时间，并不会影响lastModifyTimestamp
        var deleteTimestamp: Calendar = Calendar.getInstance(),
        var userid: String = "",
        var backgroundUrl: String = "") {

    /**
     * 图片只加载一次，已加载的直接复用
     */
    @Ignore var imagePage : ImagePage? = null
        private set
    @Ignore var imageThumbPage : ImagePage? = null
        private set
    var starLabel = 0
    companion object {
        /**
         * Shared by every Note. Each fallback call for normal or single-page types replaces it
         * with a new LinePage, so it holds the page from the latest call on any note.
         */
        var linePage: PageBackground? = null
    }

    /**
     * Pairs each stored type code with its page limit. The background methods compare noteType
     * against these codes, and a code outside 1..3 matches none of them.
     */
    enum class Type(val type: Int, val maxPageNumber: Int) {
        NORMAL(1, 100),
        SINGLE_PAGE(2, 1),
        PDF_PAGE(3, 100)
    }

    var networkMd5  = ""
    var localMd5    = ""

    /**
     * Returns the cached page when there is one, without looking at bgPath, so the first
     * background loaded for this note is reused by every later call. Otherwise it decodes the
     * asset and flags the page with true; a missing asset makes open throw IOException.
     */
    private fun getImagePage(imagePage : ImagePage?, context: Context, bgPath : String): ImagePage {
        return imagePage ?: run {
            val thumbImage = context.assets.open(bgPath)
            // use closes the asset stream even if decoding throws.
            val bitmap: Bitmap = thumbImage.use { BitmapFactory.decodeStream(it) }
            val drawable: BitmapDrawable = BitmapDrawable(bitmap)
            ImagePage(bitmap,drawable,true)
        }
    }

    /**
     * Follows the same caching rule as getImagePage but reads bgPath from the file system.
     * decodeFile returns null for a missing or undecodable file, and that null selects the
     * fallback branch.
     */
    private fun getPdfImagePage(imagePage : ImagePage?, context: Context,bgPath: String,thumbFlag : Boolean): ImagePage {
        return imagePage ?: run {
            val bitmap: Bitmap? = BitmapFactory.decodeFile(bgPath)
            if(bitmap == null) {
                // The toast appears only while nothing is cached; once the fallback page is
                // cached, later calls return it without trying the file again.
                Toast.makeText(context.applicationContext,"背景图片丢失！", Toast.LENGTH_LONG).show()
                val defbitmap: Bitmap
                // thumbFlag picks the asset size the caller asked for. For example, true opens
                // whiteBlankPaper_thumbnail.jpg and false opens whiteBlankPaper.jpg.
                if(thumbFlag){
                    val thumbImage = context.assets.open("${PageBackgrounds.whiteBlankPaper}_thumbnail.jpg")
                    defbitmap = thumbImage.use { BitmapFactory.decodeStream(it) }
                } else {
                    val thumbImage = context.assets.open("${PageBackgrounds.whiteBlankPaper}.jpg")
                    defbitmap = thumbImage.use { BitmapFactory.decodeStream(it) }
                }
                val drawable: BitmapDrawable =   BitmapDrawable(defbitmap)
                ImagePage(defbitmap,drawable,true)
            } else {
                val drawable: BitmapDrawable =   BitmapDrawable(bitmap)
                // The third argument is false only here, for a bitmap decoded from the PDF page
                // file; every asset-backed page passes true.
                ImagePage(bitmap,drawable,false)
            }
        }
    }

    /**
     * Computed on each read. The pattern has no year and uses the default locale and time zone,
     * giving text such as 03-05 14:07:09.
     */
    val deleteTime : String
        get() {
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss")
        return dateFormat.format(deleteTimestamp.time)
    }

    /**
     * Uses the same pattern as deleteTime, applied to lastModifyTimestamp.
     */
    val lastModifyTime : String
        get() {
        val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss")
        return dateFormat.format(lastModifyTimestamp.time)
    }

    /**
     * Each named background maps to its name plus .jpg, so whiteGraphPaper loads
     * whiteGraphPaper.jpg. A null path reaches the else branch, where the PDF case builds the file
     * name null.jpg.
     */
    fun getPageBackground(path: String?, context: Context, noteType: Int): PageBackground {
        when(path) {
            PageBackgrounds.beigeAccentureNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeBlankPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeCornellNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeDottedPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeGraphPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeMcKinseyNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeNarrowLinePaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeWideLinePaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.beigeWideGridPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteAccentureNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteBlankPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteCornellNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteDottedPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteGraphPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteMcKinseyNotes -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteNarrowLinePaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteWideGridPaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            PageBackgrounds.whiteWideLinePaper -> {
                imagePage = getImagePage(imagePage ,context, path + ".jpg")
            }
            else -> {
                // The beige wide-line image is still cached in imagePage, but the method returns
                // the placeholder LinePage. The caller therefore gets the placeholder while the
                // cached image remains available to later calls.
                if(noteType == Note.Type.NORMAL.type || noteType == Note.Type.SINGLE_PAGE.type){
                    imagePage = getImagePage(imagePage ,context, "${PageBackgrounds.beigeWideLinePaper}.jpg")
                    val placeholder: Drawable = context.resources.getDrawable(R.drawable.page_tn_placeholder)
                    linePage = LinePage(placeholder)
                    return linePage!!
                } else if((noteType == Note.Type.PDF_PAGE.type)){
                    //首先尝试加载传递过来的图片，失败使用白纸
                    //pdf图片path无后缀，加jpg
                    imagePage = getPdfImagePage(imagePage ,context, path + ".jpg",false)
                }
                // For any other type nothing is loaded here. The result is
                // whatever an earlier call cached, and !! throws NullPointerException if nothing
                // was cached.
                return imagePage!!
            }
        }
        // Only the named-background branches reach this line, and each has just assigned
        // imagePage, so !! cannot throw here.
        return imagePage!!
    }
    /**
     * Mirrors getPageBackground, but uses the _thumbnail.jpg suffix and the separate
     * imageThumbPage cache, so full-size and thumbnail images never overwrite each other.
     */
    fun getPageThumbBackground(path: String?, context: Context, noteType: Int): PageBackground {
        when(path) {
            PageBackgrounds.beigeAccentureNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeBlankPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeCornellNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeDottedPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeGraphPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeMcKinseyNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeNarrowLinePaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeWideLinePaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.beigeWideGridPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteAccentureNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteBlankPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteCornellNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteDottedPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteGraphPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteMcKinseyNotes -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteNarrowLinePaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteWideGridPaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            PageBackgrounds.whiteWideLinePaper -> {
                imageThumbPage = getImagePage(imageThumbPage ,context, path + "_thumbnail.jpg")
            }
            else -> {
                // Uses the same fallback as the full-size method: it caches the beige wide-line
                // thumbnail and returns a new placeholder LinePage, which also replaces the shared
                // companion value.
                if(noteType == Note.Type.NORMAL.type || noteType == Note.Type.SINGLE_PAGE.type){
                    imageThumbPage = getImagePage(imageThumbPage ,context, "${PageBackgrounds.beigeWideLinePaper}_thumbnail.jpg")
                    val placeholder: Drawable = context.resources.getDrawable(R.drawable.page_tn_placeholder)
                    linePage = LinePage(placeholder)
                    return linePage!!
                } else if((noteType == Note.Type.PDF_PAGE.type)){
                    //首先尝试加载传递过来的图片，失败使用白纸
                    //pdf图片path无后缀，加后缀
                    imageThumbPage = getPdfImagePage(imageThumbPage ,context, path + "_thumbnail.jpg",true)
                }
                // As in getPageBackground, other types depend on an earlier cached
                // thumbnail; otherwise !! throws.
                return imageThumbPage!!
            }
        }
        // Only the named-background branches reach this line, each after assigning imageThumbPage.
        return imageThumbPage!!
    }
}
