/*
 * Holds a single shared repository around a DragEditTexterDao, created lazily by getInstance.
 */
package com.gallerex.jnotes.data

/**
 * @描述   使用时调用  DragEditTexterRepository.getInstance(dragEditTexterDao)
 *
 */
class DragEditTexterRepository private constructor(private val dragEditTexterDao : DragEditTexterDao){
    companion object{
        @Volatile
        private var instance : DragEditTexterRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * later calls ignore their dao argument.
         */
        fun getInstance(dragEditTexterDao: DragEditTexterDao) = instance ?: synchronized(this){
            instance ?: DragEditTexterRepository(dragEditTexterDao).also { instance = it }
        }
    }
}
