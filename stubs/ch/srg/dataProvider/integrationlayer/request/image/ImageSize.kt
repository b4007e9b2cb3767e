// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request.image

/** The sizes the app asks images in; each stands for a width of the image service. */
enum class ImageSize(val width: ImageWidth) {
    SMALL(ImageWidth.W320),
    MEDIUM(ImageWidth.W480),
    LARGE(ImageWidth.W960),
}
