/*
 * Helpers over restoration stages: the first item's thumb is the card image, and toList keeps the
 * non-empty stages in arriving, painting, assembly, delivery order, writing each stage's name into
 * that stage's type field.
 */
@file:JvmName("ClassicheRestorationKt")

package it.renrodex.myferrari.model.garage

val ClassicheRestoration.cardThumbUrl: String
  get() = if (items.isNotEmpty()) {
    items[0].content.thumb
  } else {
    ""
  }

fun ClassicheRestoration.isNotEmpty(): Boolean {
  return items.isNotEmpty()
}

fun ClassicheRestorationResponse?.isNotBlank(): Boolean {
  // A null response counts as blank.
  return this?.let{
    it.arriving.isNotEmpty() ||
        it.painting.isNotEmpty() ||
        it.assembly.isNotEmpty() ||
        it.delivery.isNotEmpty()
  } ?: false
}

fun ClassicheRestorationResponse.toList(): List<ClassicheRestoration> {
  return mutableListOf<ClassicheRestoration>().apply {
    if (arriving.isNotEmpty()) {
      arriving.type = "arriving"
      add(arriving)
    }
    if (painting.isNotEmpty()) {
      painting.type = "painting"
      add(painting)
    }
    if (assembly.isNotEmpty()) {
      assembly.type = "assembly"
      add(assembly)
    }
    if (delivery.isNotEmpty()) {
      delivery.type = "delivery"
      add(delivery)
    }
  }
}
