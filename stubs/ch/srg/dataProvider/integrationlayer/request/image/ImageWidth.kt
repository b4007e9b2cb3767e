// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request.image

/** The widths the image service scales to. */
enum class ImageWidth(val pixels: Int) {
    W160(160),
    W240(240),
    W320(320),
    W480(480),
    W960(960),
    W1920(1920),
}
