package com.calsavia.socienta.presentation.auth.new_login_process

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.databinding.FragmentWebViewBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.presentation.auth.new_login_process.providers.NewLoginViewModel
import com.calsavia.socienta.presentation.components.showToast
import com.calsavia.socienta.utils.login_config.UaePassTokenManager
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class UAEPassWebViewFragment : Hilt_UAEPassWebViewFragment() {

    /**
     * Assigned in onCreateView before any setup helper runs, since every helper reads it.
     */
    lateinit var binding: FragmentWebViewBinding
    private val newLoginViewModel by viewModels<NewLoginViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_web_view, container, false
        )

        setupToolbar()
        setupSwipeRefresh()
        // The settings and clients must be in place before loadUaePassUrl so that the first page
        // already goes through the URL handling.
        setupWebView()
        loadUaePassUrl()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView together with the fragment's view.
        binding.webView.destroy()
    }

    // -------------------------------------------------------------------------
    // Setup
    // -------------------------------------------------------------------------

    private fun setupToolbar() {
        binding.toolbarTitle.text = getString(R.string.sign_in_with_uae_pass)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Exception and DataError both lead to onFailure, Loading is ignored, and Success
        // schedules token refresh before onSuccess.
        newLoginViewModel.loginUaePassResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<LoginUAEPassResponse>> {
            override fun onEventUnhandledContent(event: Resource<LoginUAEPassResponse>) {
                when (event) {
                    is Resource.Exception -> {
                        LogInstrumentation.i(javaClass.simpleName, event.response.toString())
                        this@UAEPassWebViewFragment.onFailure()
                    }

                    is Resource.DataError -> {
                        (event.response as ErrorManager).error?.let {
                            LogInstrumentation.i(javaClass.simpleName, it)
                        }
                        this@UAEPassWebViewFragment.onFailure()
                    }

                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        // The lambda hands whatever value scheduleRefresh passes back to
                        // refreshTokenSilently on the view model.
                        UaePassTokenManager.scheduleRefresh { uaePass ->
                            newLoginViewModel.refreshTokenSilently(uaePass)
                        }
                        this@UAEPassWebViewFragment.onSuccess()
                    }
                }
            }
        }))
    }

    private fun onSuccess() {
        // The result goes back through the previous back stack entry's savedStateHandle. With no
        // previous entry nothing is stored, but navigateUp still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_SUCCESS_LOGIN", true)
        findNavController().navigateUp()
    }
    private fun onFailure() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_SUCCESS_LOGIN", false)
        findNavController().navigateUp()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.brand_green, R.color.brand_dark_green,R.color.colorPrimary)
            setOnRefreshListener {
                // Cookies and cache are wiped so the reload starts a new session. The spinner is
                // reset at once here, and onPageFinished resets it again.
                clearWebViewData()
                loadUaePassUrl()
                isRefreshing = false
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.apply {
            // JavaScript, DOM storage and multiple windows are enabled for the login pages.
            // Compatibility mode lets some insecure subresources load on https pages.
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Remove the "wv" marker from the WebView user agent
            userAgentString = userAgentString
                .replace("; wv", "")
                .replace("wv)", ")") + " Mobile"
        }

        LogInstrumentation.d("WebView_URL", "User-Agent: ${binding.webView.settings.userAgentString}")

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                // A null request or URL returns false, so the WebView loads it normally. Returning
                // true from handleUrl cancels the load.
                val url = request?.url?.toString() ?: return false
                LogInstrumentation.d("WebView_URL", "shouldOverride: $url")
                return handleUrl(normalizeUaePassScheme(url))
            }
            // This callback runs off the main thread, so handleUrl is posted to the view's thread.
            // Null is always returned, so the WebView still performs the request itself.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val url = request?.url?.toString() ?: return null
                LogInstrumentation.d("WebView_URL", "shouldIntercept: $url")
                val normalized = normalizeUaePassScheme(url)
                if (isUaePassScheme(normalized) && view != null) {
                    view.post  {
                        handleUrl(normalized)
                    }
                }
                return null
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                LogInstrumentation.d("WebView_URL", "Loading: $url")

                // Each page start shows the progress bar and hides any earlier error text.
                binding.progressBar.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                 LogInstrumentation.d("WebView_URL", "Finished: $url")
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            }

        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogInstrumentation.d("WebView_URL", "Progress $newProgress% | url: ${view?.url}")
            }
        }
    }


    /**
     * Checks run in order: the app scheme, then the resume deep link, then the redirect URI. The
     * first match wins, and only unmatched URLs return false.
     */
    private fun handleUrl(url: String): Boolean {
        val uri = url.toUri()
        when {

            // UAE PASS scheme → launch native app
            isUaePassScheme(url) -> {
                launchUaePassApp(uri)
                return true
            }

            uri.scheme == "duasatu" && uri.host == "resume_authn" -> {
                resumeAfterBiometric(uri)
                return true
            }

            // This prefix is the redirect_uri used in loadUaePassUrl, so the authorization
            // server's redirect lands here carrying the code.
            url.startsWith("https://uat.app.example") -> {
                handleLoginSuccess(uri)
                return true
            }

            else -> return false
        }
    }
    private fun launchUaePassApp(uri: Uri) {

        // Extract successURL OR successurl
        val successUrlOriginal =
            uri.getQueryParameter("successURL")
                ?: uri.getQueryParameter("successurl")
                ?: ""

        // Extract failureURL OR failureurl
        val failureUrlOriginal =
            uri.getQueryParameter("failureURL")
                ?: uri.getQueryParameter("failureurl")
                ?: ""

        val newSuccessUrl = "duasatu://resume_authn?url=" + encode(successUrlOriginal)

        val newFailureUrl = "duasatu://resume_authn?url=" + encode(failureUrlOriginal)

        // Names are matched in lower case, so either spelling gets its replacement.
        // getQueryParameter returns only the first value, so a repeated name is re-added once with
        // that value.
        val builder = uri.buildUpon().clearQuery()

        uri.queryParameterNames.forEach { name ->

            val lowerName = name.lowercase()

            val value = when (lowerName) {
                "successurl" -> {
                    // Replace with new resume_authn deep link url
                    newSuccessUrl
                }

                "failureurl" -> {
                    // Replace with new resume_authn deep link failure url
                    newFailureUrl
                }

                else -> {
                    // Keep other params unchanged
                    uri.getQueryParameter(name)
                }
            }

            builder.appendQueryParameter(name, value)
        }

        val finalUrl = builder.build().toString()

        LogInstrumentation.d("WebView_URL", "Launching UAE PASS: $finalUrl")

        try {
            // If no app handles the scheme, startActivity throws ActivityNotFoundException and the
            // Play Store listing opens instead.
            val intent = Intent(Intent.ACTION_VIEW, finalUrl.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogInstrumentation.e(
                "WebView_URL",
                "UAE PASS app not found, opening Play Store $e"
            )
            openPlayStore()
        }
    }

    private fun openPlayStore() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=ae.uaepass.mainapp".toUri()
            )
        )
    }

    /**
     * Reached when the native app returns through the resume_authn deep link. The decoded url is
     * loaded only if isHttpsUrl accepts it; otherwise the error text is shown.
     */
    private fun resumeAfterBiometric(uri: Uri) {
        val callback = uri.getQueryParameter("url")
        if (!callback.isNullOrBlank() && isHttpsUrl(callback)) {
            LogInstrumentation.d("WebView_URL", "Resuming with callback: $callback")
            binding.webView.loadUrl(callback)
        } else {
            showError("Authentication failed. Please try again.")
        }
    }

    private fun handleLoginSuccess(uri: Uri) {
        // The toast appears before the login call returns. Navigation happens later, in the
        // observer set up in setupToolbar.
        val code = uri.getQueryParameter("code")
        if (!code.isNullOrBlank()) {
            LogInstrumentation.d("WebView_URL", "Login success, code received")
            newLoginViewModel.loginUaePass(code)
            showToast(requireActivity(), "Login success, code received")
        } else {
            showError("Login succeeded but no code was received.")
        }
    }

    private fun normalizeUaePassScheme(url: String): String {
        return if (url.startsWith("uaepass://")) {
            url.replaceFirst("uaepass://", "uaepassstg://")
        } else {
            url
        }
    }

    private fun isUaePassScheme(url: String): Boolean =
        url.startsWith("uaepassstg://") || url.startsWith("uaepass://")

    // -------------------------------------------------------------------------
    // Load
    // -------------------------------------------------------------------------

    private fun loadUaePassUrl() {
        // Uses response_type=code with redirect_uri set to the prefix that handleUrl matches, and
        // kc_idp_hint selects the UAE PASS identity provider.
        binding.webView.loadUrl("https://iam.app.example/realms/duasatu/protocol/openid-connect/auth?client_id=uaepass&response_type=code&scope=openid+profile&redirect_uri=https://uat.app.example&kc_idp_hint=uaepass&acr_values=urn:digitalid:authentication:flow:mobileondevice")
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /**
     * Loads the url carried in the "url" query parameter of a returning deep link.
     */
    fun handleDeepLinkReturn(uri: Uri) {
        // Applies the same https check and error message as resumeAfterBiometric.
        val returnUrl = uri.getQueryParameter("url")
        if (!returnUrl.isNullOrBlank() && isHttpsUrl(returnUrl)) {
            LogInstrumentation.d("WebView_URL", "Deep link return, loading: $returnUrl")
            binding.webView.loadUrl(returnUrl)
        } else {
            showError("Authentication failed. Please try again.")
        }
    }

    private fun clearWebViewData() {
        CookieManager.getInstance().apply {
            // A null callback means nothing waits for the asynchronous removal. flush then writes
            // the cookie store to storage.
            removeAllCookies(null)
            flush()
        }
        // Passing true also deletes disk-cached files.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()
    }

    private fun showError(message: String) {
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
    }
    private fun encode(value: String): String {
        // Form encoding: reserved characters become %XX escapes and spaces become "+".
        return URLEncoder.encode(value, "UTF-8")
    }

    private fun isHttpsUrl(url: String): Boolean {
        val parsed = url.toUri()
        return parsed.scheme.equals("https", ignoreCase = true) && !parsed.host.isNullOrBlank()
    }
}
