// Stand-in for Firebase Performance Monitoring's metric types (com.google.firebase.perf.v1). No
// package registry serves Firebase Performance, so this small stand-in is compiled with the app.
// The app's code only names these types (a decompiled dispatch branch casts to them); nothing here
// measures anything, so none is ever made.
package com.google.firebase.perf.v1

class GaugeMetric

class TraceMetric

class NetworkRequestMetric

class ApplicationProcessState
