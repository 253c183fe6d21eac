package app.image.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * ImageLoader under the argument names the sportsbook's screens call it with: the image under one of
 * its source names (an asset path or URL, or a drawable id), its tint under one of its colour names.
 * A path ending in ".svg" is decoded as SVG. A modifier passed first, by position (IconCircle, the bets
 * tab's filter), arrives as the source and is taken as the modifier.
 */
@Composable
fun ImageLoader(
    source: Any? = null,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.None,
    contentDescription: String? = null,
    url: String? = null,
    imageUrl: String? = null,
    path: String? = null,
    imagePath: String? = null,
    sourcePath: String? = null,
    assetUrl: String? = null,
    assetUri: String? = null,
    assetPath: String? = null,
    assets: String? = null,
    relativePath: String? = null,
    resourceSource: String? = null,
    resourceName: String? = null,
    resourceOrUrl: String? = null,
    iconKey: String? = null,
    iconPath: String? = null,
    imgUrl: String? = null,
    optionName: String? = null,
    uri: String? = null,
    name: String? = null,
    src: String? = null,
    data: Any? = null,
    model: Any? = null,
    image: Any? = null,
    value: Any? = null,
    resId: Any? = null,
    imageResId: Any? = null,
    res: Any? = null,
    resource: Any? = null,
    drawable: Any? = null,
    tint: Color? = null,
    tintColor: Color? = null,
    color: Color? = null,
    colorFilter: Color? = null,
    colorFilterTint: Color? = null,
    colorMask: Color? = null,
    contentColor: Color? = null,
    dynamicColor: Color? = null,
    tonalColor: Color? = null,
    iconTint: Color? = null,
    backgroundStyle: Color? = null,
    scale: ContentScale? = null,
    useCache: Boolean = false,
) {
    val modifierOf = source as? Modifier ?: modifier
    val image = listOf(
        source.takeUnless { it is Modifier }, url, imageUrl, path, imagePath, sourcePath, assetUrl, assetUri,
        assetPath, assets, relativePath,
        resourceSource, resourceName, resourceOrUrl, iconKey, iconPath, imgUrl, optionName, uri, name, src, data,
        model, image, value, resId, imageResId, res, resource, drawable,
    ).firstOrNull { it != null }
    val tintOf = listOf(
        tint, tintColor, color, colorFilter, colorFilterTint, colorMask, contentColor, dynamicColor, tonalColor,
        iconTint, backgroundStyle,
    ).firstOrNull { it != null }
    val scaleOf = scale ?: contentScale
    if (image is Int) {
        Image(
            painter = painterResource(image),
            contentDescription = contentDescription,
            modifier = modifierOf,
            contentScale = scaleOf,
            colorFilter = tintOf?.let { ColorFilter.tint(it) },
        )
    } else {
        val imagePathOf = image?.toString().orEmpty()
        ImageLoader(
            modifier = modifierOf,
            path = imagePathOf,
            contentDescription = contentDescription,
            isSvg = imagePathOf.endsWith(".svg"),
            contentScale = scaleOf,
            color = tintOf,
            useCache = useCache,
        )
    }
}

/**
 * ImageLoader as the sportsbook's cards call it with the modifier and the path first, by position;
 * a path ending in ".svg" is decoded as SVG.
 */
@Composable
fun ImageLoader(
    modifier: Modifier,
    path: String?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.None,
    tint: Color? = null,
) = ImageLoader(
    modifier = modifier,
    path = path.orEmpty(),
    contentDescription = contentDescription,
    isSvg = path.orEmpty().endsWith(".svg"),
    contentScale = contentScale,
    color = tint,
)
