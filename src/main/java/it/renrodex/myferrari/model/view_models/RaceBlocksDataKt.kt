package it.renrodex.myferrari.model.view_models
