package it.renrodex.myferrari.model.event_catalog

import it.renrodex.myferrari.extension.isSameDay

import java.time.LocalDateTime

// Flags the first event of each start day and counts the events sharing that day
fun List<FerrariEvent>.getToDto(): List<FerrariEventDto> {
    // Events without a start date are dropped. Nothing here sorts, so day headers are correct only
    // if the list already arrives ordered by start.
    val sortedByDate = buildList {
        addAll(
            this@getToDto.filter { fe ->
                fe.content.eventDateStart != null
            }
        )
    }
        .let { dated -> dated.mapIndexed { index, ferrariEvent ->
            val isFirstDate = if (index > 0) {
                !isSameDay(
                    dated[index - 1].content.eventDateStart,
                    ferrariEvent.content.eventDateStart
                )
            } else {
                // The first entry always opens a day group.
                true
            }

            // Counted over the whole receiver list, so three events on one day each get 3.
            FerrariEventDto(
                ferrariEvent = ferrariEvent,
                isFirstDate = isFirstDate,
                numEventsStartDate = this@getToDto.filter { fe ->
                    isSameDay(
                        fe.content.eventDateStart,
                        ferrariEvent.content.eventDateStart
                    )
                }.size
            )
        } }

    return sortedByDate
}

// Keeps only the categories that occur among the events; a null list keeps all of them
fun List<FerrariEvent>?.getCalendarCategories(): List<String> {
    // The result keeps this fixed order, and an empty event list yields an empty result.
    val categories = listOf(
        "brand",
        "road",
        "track",
        "racing",
        "lifestyle"
    )
    return categories
        .toMutableList().apply {
            // Iterates the fixed list while removing from the copy, which avoids a
            // ConcurrentModificationException.
            categories.forEach { category ->
                if (this@getCalendarCategories
                        ?.map { fe -> fe.content.category }
                        ?.distinct()
                        ?.none { it.lowercase() == category } == true
                ) {
                    this.remove(category)
                }
            }
        }
        .toList()
}

/**
 * Events with no end date, or ending exactly now, are left out, and a null list gives an empty
 * one.
 */
fun List<FerrariEvent>?.getFutureItems() = this?.filter { fe ->
     fe.content.eventDateEnd?.isAfter(LocalDateTime.now()) == true
}?.sortedBy {
    it.content.eventDateStart
} ?: emptyList()

/**
 * Newest start comes first.
 */
fun List<FerrariEvent>?.getPastItems() = this?.filter { fe ->
     fe.content.eventDateEnd?.isBefore(LocalDateTime.now()) == true
}?.sortedByDescending {
    it.content.eventDateStart
} ?: emptyList()

/**
 * Pairs follow the fixed category order, and because only categories that occur are kept, no pair
 * is empty.
 */
fun List<FerrariEvent>?.getItemsByCategories() =
    this?.let { ferrariEvents ->
        this.getCalendarCategories()?.map { category ->
            category to ferrariEvents.filter { event ->
                event.content.category.lowercase() == category.lowercase()
            }
        }
    } ?: emptyList()
