package app.oauth

import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import e.n.p
import e.n.u

class OAuthViewModel(oauth: IDiffDevOAuth) : u() {
    /**
     * Each field gets its own instance, so the four values are held independently.
     */
    private val userInfo: p<*> = p<Any?>()
    private val accessToken: p<*> = p<Any?>()
    private val balance: p<*> = p<Any?>()
    private val monthCards: p<*> = p<Any?>()
}
