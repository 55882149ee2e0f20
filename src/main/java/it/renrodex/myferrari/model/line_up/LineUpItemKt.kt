package it.renrodex.myferrari.model.line_up
