package com.calsavia.socienta.presentation.home.fresh_desk

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.presentation.components.CustomToolbar

/** The help desk's ticket form, served by the same host as its ticket API. */
private const val TICKET_WIDGET_URL = "https://helpdesk.example/widgets/feedback_widget/new"

/** The help desk's new-ticket form in a web view under a toolbar; back (toolbar or system) calls onBack. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CreateFreshDeskTicketWebView(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize()) {
        CustomToolbar(title = stringResource(R.string.contact_support), onBack = onBack)
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = WebViewClient()
                    loadUrl(TICKET_WIDGET_URL)
                }
            }
        )
    }
}

/** The same form as a destination of the home graph; back leaves it. */
@Composable
fun CreateTicketWidgetWebView(navHostController: NavHostController) {
    CreateFreshDeskTicketWebView { navHostController.navigateUp() }
}
