#!/usr/bin/env bash
# Build step (called by the pom): unpacks the classes of the AndroidX AARs into target/classes and runs
# Debian's aapt over the app's and the AARs' resources, writing R into every package that has resources.
set -e
t=target
for j in $t/aar/*/classes.jar $t/aar/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
done
args=(); pk=()
for d in $t/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the R packages that the project's own files import besides the manifest's
pk+=(com.lorvidor.vpn.common com.telsavio.telsavio com.helpshift com.evdatia.drawabletextview)
# the engine's notifications import the core module's R
pk+=(com.github.shadowsocks.core)
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$1" -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
