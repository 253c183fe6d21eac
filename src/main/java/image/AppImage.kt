package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.image.ui.ImageLoader

/**
 * An image from the app's asset images or from an https address, scaled into the modifier's
 * bounds and tinted when a tint is given.
 */
@Composable
fun AppImage(
    modifier: Modifier = Modifier,
    path: String,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    tint: Color? = null
) {
    ImageLoader(
        modifier = modifier,
        path = path,
        contentDescription = contentDescription,
        isSvg = path.endsWith(".svg"),
        contentScale = contentScale,
        color = tint
    )
}

@Composable
fun AssetImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentScale: ContentScale = ContentScale.Fit,
    tintColor: Color? = null
) = AppImage(modifier, imageUrl, contentScale = contentScale, tint = tintColor)

@Composable
fun AssetImageView(
    modifier: Modifier = Modifier,
    assetPath: String,
    contentScale: ContentScale = ContentScale.Fit,
    color: Color? = null
) = AppImage(modifier, assetPath, contentScale = contentScale, tint = color)
