/*
 * A ViewModel that takes an IDiffDevOAuth at construction and holds four private MutableLiveData
 * holders, all created empty.
 */
package app.oauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth

class OAuthViewModel(oauth: IDiffDevOAuth) : ViewModel() {
    private val userInfo: MutableLiveData<*> = MutableLiveData<Any?>()
    private val accessToken: MutableLiveData<*> = MutableLiveData<Any?>()
    private val balance: MutableLiveData<*> = MutableLiveData<Any?>()
    private val monthCards: MutableLiveData<*> = MutableLiveData<Any?>()
}
