/*
 * Shows a WebView that loads a magic-link sign-in page for the email in the fragment arguments and
 * watches main-frame navigations for a custom-scheme OAuth callback. Both shouldOverrideUrlLoading
 * and shouldInterceptRequest (posted to the UI thread) send URLs to handleUrl. The callbackHandled
 * flag lets only the first matching callback pass its code to NewLoginViewModel. The view model's
 * login result, observed in setupToolbar, decides whether the previous back-stack entry gets
 * IS_SUCCESS_LOGIN true or false before the fragment navigates up.
 */
package com.calsavia.socienta.presentation.auth.new_login_process

import android.annotation.SuppressLint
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
import androidx.fragment.app.Fragment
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
import com.calsavia.socienta.utils.login_config.MagicLinkConfig
import com.calsavia.socienta.utils.login_config.UaePassTokenManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MagicLinkWebViewFragment : Hilt_MagicLinkWebViewFragment() {

    lateinit var binding: FragmentWebViewBinding

    internal val newLoginViewModel : NewLoginViewModel by viewModels()

    /**
     * Set in handleUrl before the code exchange starts, so a repeated callback from the other
     * WebView hook is ignored; only the refresh listener clears it, allowing a fresh attempt after
     * reload.
     */
    private var callbackHandled = false

    /**
     * Null when there are no arguments or no "EMAIL" key; then nothing is loaded, neither here nor
     * on refresh, and the WebView stays empty.
     */
    private fun getEmail() : String? {
        return arguments?.getString("EMAIL")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)

        // All setup reads binding, so inflation must come first, and setupWebView must run before
        // the load so the clients catch the first redirect.
        setupToolbar()
        setupSwipeRefresh()
        setupWebView()
        getEmail()?.let { loadMagicUrl(it) }

        return binding.root
    }

    private fun loadMagicUrl(email: String) {
        val url =  MagicLinkConfig.getMagicLinkUrl(email)

        binding.webView.loadUrl(url)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        binding.webView.destroy()

    }
    private fun setupToolbar() {
        binding.toolbarTitle.text = getString(R.string.sign_in_with_magic_link)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        //Observers
        newLoginViewModel.loginMagicLinkResponse.observe(viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<LoginUAEPassResponse>> {
                // Loading does nothing; Success and both error branches end by navigating up, so
                // the screen closes once the exchange finishes either way.
                override fun onEventUnhandledContent(loginSystemResponseResource: Resource<LoginUAEPassResponse>) {
                    when (loginSystemResponseResource) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {

                            // Schedule a silent token refresh
                            UaePassTokenManager.scheduleRefresh { refreshToken ->

                                newLoginViewModel.refreshTokenSilently(refreshToken)

                            }

                            // Runs after the silent refresh is scheduled; the refresh callback
                            // hands each refresh token to refreshTokenSilently on the view model.
                            onSuccess()

                        }

                        is Resource.DataError -> {
                            (loginSystemResponseResource.response as ErrorManager).error?.let {
                                // The response is cast to ErrorManager; its error text is logged
                                // only when non-null, and onFailure runs in every case.
                                LogInstrumentation.i(this::class.java.simpleName, it)

                            }
                            onFailure()
                        }

                        is Resource.Exception -> {
                            LogInstrumentation.i(this::class.java.simpleName, loginSystemResponseResource.response.toString())
                            onFailure()

                        }

                    }
                }
            })
        )
    }

    private fun onSuccess(){

        clearWebViewData()

        // The result reaches the screen below through its SavedStateHandle; with no previous entry
        // the value is dropped but navigateUp still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_SUCCESS_LOGIN", true)

        findNavController()?.navigateUp()
    }

    private fun onFailure(){

        // Unlike onSuccess, cookies and cache are kept here, so the next attempt reuses the page
        // session until a refresh clears it.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("IS_SUCCESS_LOGIN", false)

        findNavController()?.navigateUp()
    }




    private fun setupSwipeRefresh() {
        binding.swipeRefresh.apply {
            setColorSchemeResources(
                R.color.brand_green,
                R.color.brand_dark_green,
                R.color.colorPrimary
            )
            // Refresh clears session data, resets callbackHandled so a new callback is accepted,
            // and reloads the same magic-link URL; the spinner is stopped at once and again in
            // onPageFinished.
            setOnRefreshListener {
                clearWebViewData()
                callbackHandled = false

                getEmail()?.let { loadMagicUrl(it) }

                this.isRefreshing = false
            }

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript, DOM storage and popup windows are enabled for the sign-in page, while mixed
        // content is blocked. The user agent loses "; wv" and "wv)" and gains " Mobile", e.g.
        // "(Linux; Android 14; wv)" becomes "(Linux; Android 14)" with " Mobile" appended.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // Custom User-Agent
            userAgentString =
                userAgentString!!.replace("; wv", "").replace("wv)", ")") + " Mobile"
            LogInstrumentation.d("WebView_URL", "User-Agent: ${binding.webView.settings.userAgentString}")
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // A request without a URL is left to the WebView by returning false.
                val url = request?.url?.toString() ?: return false
                LogInstrumentation.d("WebView_URL", "shouldOverride: $url")
                // Subframe navigations are never taken over; for main-frame ones, a true result
                // from handleUrl cancels loading the custom-scheme callback.
                if (!request.isForMainFrame) return false
                return handleUrl(url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                val url = request?.url?.toString() ?: return null
                LogInstrumentation.d("WebView_URL", "shouldIntercept: $url")

                // Check the main-frame URL on the UI thread
                if (request.isForMainFrame) {
                    // This callback runs off the UI thread, so the check is posted to it; the
                    // result is ignored and null lets the request load normally. A main-frame
                    // callback URL can therefore reach handleUrl here as well as from
                    // shouldOverrideUrlLoading; callbackHandled lets only the first one act.
                    view?.post { handleUrl(url) }
                }
                return null
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogInstrumentation.d("WebView_URL", "Loading: $url")
                // Each new page shows the spinner and hides any text set by showError, so an old
                // error disappears after reload.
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

    private fun handleUrl(url: String): Boolean {
        val uri = url.toUri()

        return when {
            // Check if it is the final redirect url
            uri.scheme == "duasatu" && uri.host == "oauth2callback" -> {
                if (!callbackHandled) {
                    callbackHandled = true
                    handleLoginSuccess(uri)
                }
                true // stop loading
            }

            else -> false
        }
    }
    private fun handleLoginSuccess(uri: Uri) {
        // A missing or blank "code" shows an inline error, but callbackHandled stays true, so
        // later callbacks are ignored until a refresh.
        val code = uri.getQueryParameter("code")
        if (!code.isNullOrBlank()) {

            LogInstrumentation.d("WebView_URL", "Login success, code received")


            // The outcome arrives later through loginMagicLinkResponse, observed in setupToolbar,
            // which navigates away.
            newLoginViewModel.loginMagicLink(code)

            showToast(requireActivity(),"Login success, code received")
        } else {

            showError("Login succeeded but no code was received.")
        }
    }


    //region Private helpers
    private fun clearWebViewData() {
        // CookieManager is a process-wide singleton, so this removes cookies for every WebView in
        // the app, not just this one. flush writes the removal to storage. clearCache(true) also
        // deletes the disk cache.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()
    }

    /**
     * Stays visible until the next onPageStarted hides it.
     */
    private fun showError(msg: String) {
        binding.errorText.apply {
            text = msg
            visibility = View.VISIBLE
        }
    }

    //endregion


}
