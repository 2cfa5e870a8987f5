package phonestatus

/** Controls a phone's status. */
interface PhoneStatusController
