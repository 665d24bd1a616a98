/*
 * Keeps a note id and an initial selected position alongside the base built from the given
 * manager.
 */
package app.notes.adapter

import e.l.a.g_2
import e.l.a.m_2

class NotePagerAdapter(fragmentManager: g_2, noteId: String, initialSelectedPosition: Int) : m_2(fragmentManager, 1) {
    var mNoteId = noteId
    var mInitialSelectedPosition = initialSelectedPosition
}
