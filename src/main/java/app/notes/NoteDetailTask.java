/*
 * Empty type; NoteDetailObserver casts each instance to NoteDetailViewModel$c before use.
 */
package app.notes;

public interface NoteDetailTask {
}
