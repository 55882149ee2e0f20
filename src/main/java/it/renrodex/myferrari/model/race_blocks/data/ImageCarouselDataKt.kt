package it.renrodex.myferrari.model.race_blocks.data
