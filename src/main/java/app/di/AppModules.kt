/*
 * Declares the Koin modules that wire the app together. Drawing tools are created fresh on each
 * request. The database, repositories, network services and sign-in client are shared singletons.
 * View models come from the imported factory definitions.
 */
package app.di

import com.gallerex.drawpanel.draw.BallpointPen
import com.gallerex.drawpanel.draw.Eraser
import com.gallerex.drawpanel.draw.InkPen
import com.gallerex.drawpanel.draw.MarkPen
import com.gallerex.jnotes.base.ActivityNoteListViewModelFactory
import com.gallerex.jnotes.base.AppDatabaseFactory
import com.gallerex.jnotes.base.DragEditTexterRepositoryFactory
import com.gallerex.jnotes.base.DragImagerRepositoryFactory
import com.gallerex.jnotes.base.DustbinViewModelFactory
import com.gallerex.jnotes.base.NoteDetailViewModelFactory
import com.gallerex.jnotes.base.NoteListViewModelFactory
import com.gallerex.jnotes.base.NoteRepositoryFactory
import com.gallerex.jnotes.base.PageRepositoryFactory
import com.gallerex.jnotes.base.RetrofitFactory
import com.gallerex.jnotes.base.RetryHttpRepositoryFactory
import com.gallerex.jnotes.base.StrokeRepositoryFactory
import com.gallerex.jnotes.myretrofit.JNotesService
import com.gallerex.jnotes.myretrofit.WXService
import com.gallerex.jnotes.stubs.LocalDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val coreModules = module {
        // Koin's factory builds a new instance on every injection, so callers never share one tool
        // object.
        factory { BallpointPen() }
        factory { InkPen() }
        factory { MarkPen() }
        factory { Eraser()  }
    }

    /**
     * Unlike the other modules this is a var, so it can be reassigned; here it declares nothing.
     */
    var featureModule = module { }

    val repoModule = module {
        // One database for the app; the repositories below receive its DAOs.
        single(definition = AppDatabaseFactory)
        // Koin resolves these lazily when they are first requested, so the order of definitions
        // does not matter.
        single(definition = NoteRepositoryFactory)
        single(definition = PageRepositoryFactory)
        single(definition = StrokeRepositoryFactory)
        //Auxiliary repository
        single(definition = RetryHttpRepositoryFactory)
        single(definition = DragImagerRepositoryFactory)
        single(definition = DragEditTexterRepositoryFactory)
    }

    val appModule = module {
        single {  JNotesService.create()  }
        // androidApplication() needs an Android context registered when Koin starts; without one,
        // resolving this fails.
        single {  WXService.create(androidApplication())  }
        single(definition = RetrofitFactory)
        // Bound to the interface so callers can ask for IDiffDevOAuth. With the WeChat base URL
        // setting (tests, the start command) the sign-in goes to the stand-in on this machine.
        single<IDiffDevOAuth> {
            // Only whether the property is set is checked, not its value. Since this is a single,
            // the check runs once, on first resolution, so setting the property later changes
            // nothing.
            if (System.getProperty("jnotes.wxRequestPath") != null) LocalDiffDevOAuth()
            else DiffDevOAuthFactory.getDiffDevOAuth()
        }
    }

    val viewModelModule = module {
        // Koin's viewModel definitions tie each instance to its owner's ViewModelStore rather than
        // keeping it app-wide.
        viewModel(definition = NoteListViewModelFactory)
        viewModel(definition = NoteDetailViewModelFactory)
        viewModel(definition = DustbinViewModelFactory)
        viewModel(definition = ActivityNoteListViewModelFactory)
    }
}
