package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats epoch milliseconds in local time. */
object DateFormatUtils {

    /** The calendar day, e.g. "2024-05-01"; used as a once-a-day key. */
    fun formatDay(time: Long): String = format("yyyy-MM-dd", time)

    fun formatDate(time: Long): String = formatDay(time)

    fun formatTimestamp(time: Long): String = format("yyyy-MM-dd HH:mm", time)

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
