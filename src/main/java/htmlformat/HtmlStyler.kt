package htmlformat

/**
 * Wraps a post's HTML body in a page styled for the app's dark article screen: white text on a
 * transparent background, images fitted to the width.
 */
object HtmlStyler {
    fun getStyledHtml(content: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{color:#FFFFFF;background-color:transparent;margin:0;padding:0 16px;}" +
            "img{max-width:100%;height:auto;}</style></head><body>" + content.orEmpty() + "</body></html>"
}
