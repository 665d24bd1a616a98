package com.gallerex.jnotes.myretrofit

/**
 * DataService on the app's own server (RetrofitServiceManager.REQUEST_PATH).
 */
interface JNotesService : DataService {
    companion object {
        fun create(): JNotesService =
            RetrofitServiceManager.getInstance().create(JNotesService::class.java)
    }
}
