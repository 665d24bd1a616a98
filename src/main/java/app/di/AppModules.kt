package app.di

import com.gallerex.drawpanel.draw.BallpointPen
import com.gallerex.drawpanel.draw.Eraser
import com.gallerex.drawpanel.draw.InkPen
import com.gallerex.drawpanel.draw.MarkPen
import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.DragEditTexterRepository
import com.gallerex.jnotes.data.DragImagerRepository
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.myretrofit.JNotesService
import com.gallerex.jnotes.myretrofit.WXService
import com.gallerex.jnotes.stubs.LocalDiffDevOAuth
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import com.gallerex.jnotes.viewmodels.DustbinViewModel
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import m.z
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val coreModules = module {
        // Factories build a new tool on each request, so tools never share state.
        factory { BallpointPen() }
        factory { InkPen() }
        factory { MarkPen() }
        factory { Eraser()  }
    }

    var featureModule = module { }

    val repoModules = module {
        // One database for the app; the repositories below receive it through get().
        single { AppDatabase.newInstance(androidApplication()) }
        single { NoteRepository.newInstance(get()) }
        single { PageRepository.newInstance(get()) }
        single { StrokeRepository.newInstance(get()) }
        //Auxiliary repository
        single { RetryHttpRepository.newInstance() }
        single { DragImagerRepository.newInstance() }
        single { DragEditTexterRepository.newInstance() }
    }

    val appModule = module {
        single {  JNotesService.create()  }
        // androidApplication() needs Koin started with an Android context.
        single {  WXService.create(androidApplication())  }
        single {  z()  }
        // Bound to the interface so callers can ask for IDiffDevOAuth. The SDK's own one talks to
        // WeChat's hosts only: where the WeChat base URL setting points elsewhere, its stand-in.
        single<IDiffDevOAuth> {
            if (System.getProperty("jnotes.wxRequestPath") == null) DiffDevOAuthFactory.getDiffDevOAuth()
            else LocalDiffDevOAuth()
        }
    }

    val viewModelModules = module {
        // These view models are created and kept through Koin's viewModel scope.
        viewModel { NoteListViewModel() }
        viewModel { NoteDetailViewModel(get()) }
        viewModel { DustbinViewModel(get()) }
        viewModel { ActivityNoteListViewModel(get()) }
    }
}
