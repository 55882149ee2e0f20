package it.renrodex.myferrari.core.manager
