package com.talnoto.home.model.response

/**
 * Client-side attachment row for the feedback, contact and ticket screens; it is never parsed
 * from a server reply. url is a local file path or a server image URL. type is "0" for an image,
 * "1" for a PDF and "2" for the "add attachment" tile of the ticket screen.
 */
class AttachmentModel {
    var url: String? = null

    var type: String? = null
}
