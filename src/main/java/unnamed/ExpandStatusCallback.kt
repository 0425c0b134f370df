package unnamed

/** Keeps the expand state of one text outside its (recycled) view; see [ExpandStatus]. */
interface ExpandStatusCallback {
    fun onStatusChanged(status: ExpandStatus)

    fun getStatus(): ExpandStatus
}
