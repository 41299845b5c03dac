#!/usr/bin/env bash
# Builds the app, starts the service stand-in (stubs/server) and launches the app's launcher entry
# under Robolectric; prints what the screen shows and writes target/screenshots/start.png.
set -e
cd "$(dirname "$0")"
mvn -q -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
