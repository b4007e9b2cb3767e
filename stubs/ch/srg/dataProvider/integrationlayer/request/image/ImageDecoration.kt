// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
@file:JvmName("ImageDecoration")
package ch.srg.dataProvider.integrationlayer.request.image

import ch.srg.dataProvider.integrationlayer.data.ImageUrl

/** The url of this image scaled to [width] by the image service: "{rawUrl}/scale/width/{pixels}". */
fun ImageUrl.decorated(width: ImageWidth): String = "$rawUrl/scale/width/${width.pixels}"

/** The url of this image in [size]. */
fun ImageUrl.decorated(size: ImageSize): String = decorated(size.width)
