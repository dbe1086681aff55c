/*
 * Compose pieces of the offer sheet. Each is an object whose render runs its content through the
 * caller's composer by way of compose: a close button, a gradient backdrop, a single offer tile, a
 * pager of tiles, and the list that hosts the offer carousel. Selection and expansion are passed
 * in by the caller, and a tile shows its title and either its trial text or its price.
 */
package util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.billing.Offer
import app.offer.OfferCarousel
import app.paywall2.TrialText
import app.paywall2.hasFreeTrial
import style.SheetPadding

object CloseButton {
    fun render(modifier: Modifier, onClose: () -> Unit, composer: runtime.Composer, changed: Int) = compose(composer) {
        IconButton(onClick = onClose, modifier = modifier) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/** The sheet's background: a taller colour band when several offers are paged. */
object OfferBackdrop {
    fun render(height: Float, width: Float, multiple: Boolean, expanded: Boolean, composer: runtime.Composer, changed: Int) = compose(composer) {
        // When the sheet is not expanded, both gradient stops are the surface colour, so the band
        // is flat.
        val top = if (expanded) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
        // A single offer halves the band, so a height of 400 gives a 200 dp box; several offers
        // keep the full 400.
        Box(
            Modifier.size(width.dp, if (multiple) height.dp else (height / 2).dp)
                .background(Brush.verticalGradient(listOf(top, MaterialTheme.colorScheme.surface)))
        )
    }
}

object SingleOffer {
    /**
     * Any selectedIndex of 0 or more marks the tile as selected, and a negative index leaves it
     * plain.
     */
    fun render(offer: Offer, selectedIndex: Int, onClick: () -> Unit, composer: runtime.Composer, changed: Int) =
        compose(composer) { OfferTile(offer, selectedIndex >= 0, onClick) }
}

object OfferPager {
    fun render(offers: List<Offer>, expanded: Boolean, onSelect: (Offer) -> Unit, composer: runtime.Composer, changed: Int) = compose(composer) {
        // The page count comes from the size of the offers list.
        val pager = rememberPagerState { offers.size }
        // Only the page now in view is highlighted, and only when the sheet is expanded; a tap
        // reports that page's offer.
        HorizontalPager(pager, Modifier.fillMaxWidth()) { page ->
            OfferTile(offers[page], expanded && page == pager.currentPage) { onSelect(offers[page]) }
        }
    }
}

/** The offer sheet's body: the offer carousel in a box that knows its size. */
object OfferList {
    fun render(
        modifier: Modifier,
        offers: List<*>,
        onSelect: Function1<Any?, Any?>,
        onDismiss: Function0<*>,
        selectedIndex: Int,
        padBottom: Boolean,
        expanded: Boolean,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        // Remembered once, so its value survives recomposition; it starts with zero bottom
        // padding.
        val padding = remember { mutableStateOf(SheetPadding(0f)) }
        // The carousel is built again on each recomposition, with the callbacks wrapped to fit its
        // parameter types.
        @Suppress("UNCHECKED_CAST")
        val carousel = OfferCarousel(selectedIndex, offers as List<Offer>, { onDismiss() }, padBottom, padding, expanded) { onSelect(it) }
        // BoxWithConstraints lets the carousel run in a scope that knows the box's measured size.
        BoxWithConstraints(modifier) { carousel(z.u_2.of(this), runtime.Composer(currentComposer), 0) }
    }
}

@androidx.compose.runtime.Composable
private fun OfferTile(offer: Offer, selected: Boolean, onClick: () -> Unit) {
    // The outer padding is a margin outside the rounded background, and clickable comes after the
    // background, so the tap area is the coloured card without the margin.
    Column(
        Modifier.padding(16.dp).fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(offer.title ?: offer.id, fontWeight = FontWeight.Bold)
        // A tile shows trial text in place of its price whenever hasFreeTrial is true for its
        // offer.
        Text(if (hasFreeTrial(offer)) TrialText.of(offer) else offer.formattedPrice)
    }
}
