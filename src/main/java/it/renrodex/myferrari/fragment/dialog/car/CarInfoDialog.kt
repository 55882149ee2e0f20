package it.renrodex.myferrari.fragment.dialog.car

/** The connected car's section info; InfoType names the section whose info button was tapped. */
class CarInfoDialog {
    enum class InfoType {
        HealthCheck,
        Battery,
        PhevBattery,
        PowerTrain,
        Wheels
    }
}
