// Stand-in for the ae.belvatro UAE Pass library's UAEPassAccessTokenCallback, which no registry here
// serves: how UAEPassController.getAccessToken answers.
package ae.belvatro.libraryuaepass

interface UAEPassAccessTokenCallback {
    fun getToken(token: String?, state: String, error: String?)
}
