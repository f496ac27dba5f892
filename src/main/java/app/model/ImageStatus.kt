package app.model

/** Whether a session id names a stored session ([VALID]) or none ([BLANK]). */
enum class ImageStatus { VALID, BLANK }
