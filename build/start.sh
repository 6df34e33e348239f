#!/usr/bin/env bash
# The app's start: builds it and runs it in Robolectric, its host (src/test/java/host/AppHost.java).
# Native graphics (for the screenshots under target/screens) where Robolectric has them: x86-64 only.
set -euo pipefail
cd "$(dirname "$0")/.."
args=""
case "$(uname -m)" in x86_64|amd64) args="-Drobolectric.graphicsMode=NATIVE" ;; esac
mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dhost.args="$args" \
  | grep -E '^(AppHost|  text|\[ERROR\]|\[INFO\] BUILD)'
