/*
 * Draws an offer sheet body inside a box-with-constraints scope. It narrows the offers to a
 * remembered visible list, emits a scrollable column holding a backdrop sized to the available
 * space and either a pager or a single offer, then places a close button. The visible list, the
 * click lambda and the skip decision all go through the Composer's remembered slots, so every
 * group start and end must stay paired in the order shown.
 */
package app.offer

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.Offer

import com.google.android.gms.internal.measurement.M2

import layout.Arrangements
import layout.BoxConstraintsScope
import layout.Columns
import layout.Insets
import layout.LimitedInsets

import modifiers.InsetsPaddingLambda

import node.NodeSetters

import runtime.Composer
import runtime.Composers
import runtime.Updates

import style.SheetPadding

import ui.Alignments
import ui.ModifierCompanion
import ui.Modifiers

import util.CloseButton
import util.OfferBackdrop
import util.OfferPager
import util.Scrolling
import util.SingleOffer

class OfferCarousel(
    val selectedIndex: Int,
    val offers: List<Offer>,
    val onClose: () -> Unit,
    val padBottom: Boolean,
    val padding: MutableState<SheetPadding>,
    val expanded: Boolean,
    val onOfferSelected: (Offer) -> Unit
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as BoxConstraintsScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // When the bits under mask 6 say nothing about scope, the composer is asked, which adds 4
        // if scope changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Worked case: changed 16 with an unchanged scope gives dirty 18, and 18 and 0x13 is 18,
        // so a skipping composer jumps to the group end; a changed scope gives 20, which masks to
        // 16, so the body runs again.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val selectedIndex = this.selectedIndex
            val hasSelection = selectedIndex >= 0
            composer.startGroup(267738395)
            val offers = this.offers
            val offersChanged = composer.changed(offers)
            // The filter is redone only when offers changes or selectedIndex crosses zero; moving
            // from index 2 to index 5 reuses the remembered list.
            val invalid = composer.changed(hasSelection) or offersChanged
            var remembered = composer.rememberedValue()
            val empty = Composers.Empty
            if (invalid || remembered === empty) {
                // With a selection only the first featured offer is shown, otherwise all others.
                val list: List<Offer>
                if (selectedIndex >= 0) {
                    val featured = ArrayList<Offer>()
                    for (offer in offers) {
                        if (offer.bonus) {
                            featured.add(offer)
                        }
                    }
                    // Keeps at most one entry, the first offer flagged bonus in list order.
                    list = featured.take(1)
                } else {
                    val others = ArrayList<Offer>()
                    list = others
                    for (offer in offers) {
                        if (!offer.bonus) {
                            others.add(offer)
                        }
                    }
                }
                remembered = list
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val visible = remembered as List<Offer>
            composer.endGroup(false)
            // Tells the backdrop whether more than one offer is shown.
            val multiple = visible.size > 1
            val maxHeight = scope.maxHeight()
            val maxWidth = scope.maxWidth()
            val companion = ModifierCompanion.Default
            val scrolled = Scrolling.scroll(c_2.c, Scrolling.rememberState(composer))
            val padding: State<SheetPadding> = this.padding
            val padBottom = this.padBottom
            // With padBottom set, the bottom value of padding goes into the column modifier, and
            // the same amount is taken off the backdrop height below.
            val columnModifier = if (padBottom) {
                a_2.l(scrolled, 0.0f, 0.0f, 0.0f, padding.value.bottom, 7)
            } else {
                scrolled
            }
            val alignment = Alignments.columnAlignment
            val measurePolicy = Columns.measurePolicy(Arrangements.vertical, alignment, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val materialized = Modifiers.materialize(composer, columnModifier)
            val factory = NodeSetters.Constructor
            // The column node is created on first insertion and reused afterwards; its measure
            // policy, locals, key hash and modifier are then written in that order.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updates.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy)
            Updates.set(composer, NodeSetters.SetLocals, locals)
            val setKeyHash = NodeSetters.SetKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                M2.J(keyHash, composer, keyHash, setKeyHash)
            }
            Updates.set(composer, NodeSetters.SetModifier, materialized)
            // For maxHeight 800 and a bottom padding of 48 the backdrop gets 752; without
            // padBottom it gets the full 800.
            val height = if (padBottom) maxHeight - padding.value.bottom else maxHeight
            val expanded = this.expanded
            OfferBackdrop.render(height, maxWidth, multiple, expanded, composer, 0)
            val size = visible.size
            val onOfferSelected = this.onOfferSelected
            // Each branch has its own group key, so switching between pager and single offer
            // replaces that part of the slot table instead of mixing them.
            if (size > 1) {
                composer.startGroup(-835577583)
                OfferPager.render(visible, expanded, onOfferSelected, composer, 6)
                composer.endGroup(false)
            } else {
                composer.startGroup(-835352802)
                val offer = visible.first()
                composer.startGroup(665796721)
                // The click lambda is rebuilt only when onOfferSelected or the offer instance
                // changes, so SingleOffer gets a stable callback otherwise.
                val selectInvalid = composer.changed(onOfferSelected) or composer.changedInstance(offer)
                var onSelect = composer.rememberedValue()
                if (selectInvalid || onSelect === empty) {
                    onSelect = SelectOfferLambda(onOfferSelected, offer, 1)
                    composer.updateRememberedValue(onSelect)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = onSelect as () -> Unit
                composer.endGroup(false)
                SingleOffer.render(offer, selectedIndex, onClick, composer, 6)
                composer.endGroup(false)
            }
            // Pairs with startNode above; the close button is emitted after the column.
            composer.endGroup(true)
            val buttonAlignment = Alignments.buttonAlignment
            val aligned = b_2.a.a(companion, buttonAlignment)
            val holder = Insets.current(composer)
            val limited = LimitedInsets(holder.insets, 16)
            // The close button is aligned with buttonAlignment and padded by the current Insets
            // passed through LimitedInsets.
            CloseButton.render(
                c_2.g(a_2.h(Modifiers.composed(aligned, InsetsPaddingLambda(limited, 9)), 7), 48),
                this.onClose,
                composer,
                0
            )
        }
    }
}
