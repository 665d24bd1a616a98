/*
 * Lazily creates one shared repository around a DragImagerDao, using double-checked locking.
 */
package com.gallerex.jnotes.data

/**
 * @描述  使用数据库存储
 */
class DragImagerRepository private constructor(private val dragImagerDao: DragImagerDao) {
    companion object{
        @Volatile
        private var instance : DragImagerRepository? = null

        /**
         * Only the first call's dao is kept; any dao passed to a later call is ignored.
         */
        fun getInstance(dragImagerDao: DragImagerDao) = instance ?: synchronized(this){
            instance ?: DragImagerRepository(dragImagerDao).also { instance = it }
        }
    }
}
