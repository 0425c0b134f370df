/*
 * Two plugin shapes: one only reads each event, the other returns a changed event or null.
 */
package unnamed

/**只读取事件、不改变它的插件*/
interface EventConsumer : AmplitudePlugin {
    fun consume(event: EventOptions)
}

/**在 enrichEvent 之后再变换事件的插件*/
interface EventTransformer : AmplitudePlugin {
    fun transform(event: EventOptions): EventOptions?
}
