// Stand-in for Firebase Remote Config's internal ConfigContainer
// (com.google.firebase.remoteconfig.internal). No package registry serves Firebase Remote Config,
// so this small stand-in is compiled with the app. The app's code only names the type (a decompiled
// dispatch branch casts to it); this stand-in has no server, so no container is ever made.
package com.google.firebase.remoteconfig.internal

class ConfigContainer
