package it.renrodex.myferrari.model.requests.pinRegistration
