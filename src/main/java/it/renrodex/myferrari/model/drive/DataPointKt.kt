package it.renrodex.myferrari.model.drive
