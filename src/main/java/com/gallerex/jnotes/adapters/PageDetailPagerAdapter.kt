/*
 * Supplies one PageFragment per page of the note with noteId, with only the visible fragment
 * resumed.
 */
package com.gallerex.jnotes.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.PageFragment

class PageDetailPagerAdapter(fragmentManager: FragmentManager, var noteId: String,
                             var pageCount: Int) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getCount() = pageCount

  /**
   * Position n becomes PageFragment.newInstance(noteId, n), for n from 0 to pageCount-1.
   */
  override fun getItem(position: Int): Fragment = PageFragment.newInstance(noteId, position)
}
